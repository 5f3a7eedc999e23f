// Stand-in for the host (Pixelmon): a form of a species, with its tags and abilities.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Stats {
    private final String name;
    private final Abilities abilities;
    private final Set<String> tags;

    public Stats(String name, Abilities abilities, String... tags) {
        this.name = name;
        this.abilities = abilities;
        this.tags = new HashSet<>(Arrays.asList(tags));
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public boolean hasTag(String tag) {
        return tags.contains(tag);
    }

    @Override
    public String toString() {
        return name.isEmpty() ? "default" : name;
    }
}
