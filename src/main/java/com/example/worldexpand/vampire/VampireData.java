/*
 * Holds per-entity vampire state: a vampire flag, a permanent flag, and a map from ability id to
 * level. The codec stores all three under the keys vampire, permanent_vampire and abilities. Both
 * constructors copy the map into a new HashMap, so a decoded or passed-in map is never shared and
 * stays mutable.
 */
package com.example.worldexpand.vampire;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.Map;

public class VampireData {

    public static final Codec<VampireData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.BOOL.fieldOf("vampire").forGetter(d -> d.vampire),
            Codec.BOOL.fieldOf("permanent_vampire").forGetter(d -> d.permanentVampire),
            Codec.unboundedMap(Codec.STRING, Codec.INT).fieldOf("abilities").forGetter(d -> d.abilities)
    ).apply(instance, (vampire, permanentVampire, abilities) ->
            new VampireData(vampire, permanentVampire, abilities)));

    private boolean vampire;
    private boolean permanentVampire;
    private final Map<String, Integer> abilities;

    public VampireData() {
        this(false, false, new HashMap<>());
    }

    private VampireData(boolean vampire, boolean permanentVampire, Map<String, Integer> abilities) {
        this.vampire = vampire;
        this.permanentVampire = permanentVampire;
        // The copy matters for decoded data, because the map a codec hands over may not accept put
        // or remove.
        this.abilities = new HashMap<>(abilities);
    }

    public boolean isVampire() {
        return this.vampire;
    }

    public void setVampire(boolean vampire) {
        this.vampire = vampire;
    }

    public boolean isPermanentVampire() {
        return this.permanentVampire;
    }

    public void setPermanentVampire(boolean permanentVampire) {
        this.permanentVampire = permanentVampire;
    }

    public int getAbilityLevel(String abilityId) {
        // A missing id reads as level 0. This matches setAbilityLevel, which removes the entry at
        // 0 or below, so setting "x" to -2 and then reading "x" gives 0.
        return abilities.getOrDefault(abilityId, 0);
    }

    public void setAbilityLevel(String abilityId, int level) {
        if (level <= 0) {
            abilities.remove(abilityId);
        } else {
            abilities.put(abilityId, level);
        }
    }
}
