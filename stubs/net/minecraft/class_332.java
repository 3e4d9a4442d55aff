// Stand-in for Minecraft's DrawContext: records which HUD elements one frame drew.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<class_2960> drawn = new ArrayList<>();
}
