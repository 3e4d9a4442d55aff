// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 {
    private float health = 20.0F;
    private class_1309 attacker;

    public float method_6032() { return health; }

    public boolean method_29504() { return health <= 0.0F; }

    /**
     * Never expires, unlike Minecraft's timed attacker reset.
     */
    public class_1309 method_6065() { return attacker; }

    public class_1309 method_49107() { return attacker; }

    public void hurt(class_1309 attacker, float amount) {
        health = Math.max(0.0F, health - amount);
        this.attacker = attacker;
    }
}
