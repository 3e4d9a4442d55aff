// Stand-in for Minecraft's client start: the host's part, no more.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    /**
     * Only runs the entrypoints, 6002 tick events and two HUD renders, where Minecraft's Main
     * starts the whole game.
     */
    public static void main(String[] args) {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_310 client = new class_310();
        client.field_1724 = new class_746();
        // A player hits at tick 1; the longest combat ends 6000 ticks on.
        for (int tick = 0; tick <= 6001; tick++) {
            if (tick == 1) {
                client.field_1724.hurt(new class_1657(), 3);
            }
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            if (tick == 1 || tick == 6001) {
                System.out.println("HUD after tick " + tick + ": " + HudElementRegistry.render());
            }
        }
        for (ModMenuApi api : loader.getEntrypoints("modmenu", ModMenuApi.class)) {
            ConfigBuilder.Screen screen = (ConfigBuilder.Screen) api.getModConfigScreenFactory().create(null);
            screen.entries.forEach(entry -> System.out.println(entry.name + ": " + entry.value));
        }
    }
}
