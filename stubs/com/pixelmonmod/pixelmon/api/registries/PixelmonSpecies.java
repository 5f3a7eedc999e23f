// Stand-in for the host (Pixelmon): the species registry, a few species of plain data. Each has a
// default form without a tag and a "mega" form tagged "mega".
package com.pixelmonmod.pixelmon.api.registries;

import com.pixelmonmod.pixelmon.api.pokemon.ability.Ability;
import com.pixelmonmod.pixelmon.api.pokemon.species.Abilities;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class PixelmonSpecies {
    /**
     * This stub registers only these three species; Pixelmon's registry holds every species.
     */
    private static final List<Species> ALL = Collections.unmodifiableList(Arrays.asList(
            species("Venusaur", "Chlorophyll"),
            species("Charizard", "Solar Power"),
            species("Blastoise", "Rain Dish")));

    private static Species species(String name, String hiddenAbility) {
        Abilities abilities = new Abilities(new Ability(hiddenAbility));
        return new Species(name, new Stats("", abilities), new Stats("mega", abilities, "mega"));
    }

    public static List<Species> getAll() {
        return ALL;
    }

    public static Species getRandomSpecies() {
        return ALL.get(ThreadLocalRandom.current().nextInt(ALL.size()));
    }
}
