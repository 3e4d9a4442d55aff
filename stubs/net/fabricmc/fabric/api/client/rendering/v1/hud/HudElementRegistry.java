// Stand-in for Fabric API's HudElementRegistry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import java.util.function.Function;
import net.minecraft.*;

public final class HudElementRegistry {
    private static final Map<class_2960, HudElement> ELEMENTS = new LinkedHashMap<>();

    static {
        // Vanilla elements only record their id here; in Fabric they draw the HUD.
        VanillaHudElements.ALL.forEach(id -> ELEMENTS.put(id, (context, tickCounter) -> context.drawn.add(id)));
    }

    public static void replaceElement(class_2960 id, Function<HudElement, HudElement> replacer) {
        ELEMENTS.put(id, replacer.apply(ELEMENTS.get(id)));
    }

    public static List<class_2960> render() {
        class_332 context = new class_332();
        ELEMENTS.values().forEach(element -> element.render(context, new class_9779()));
        return context.drawn;
    }
}
