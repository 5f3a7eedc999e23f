/*
 * Integer spec requirement, keyed "shinychance" or "schance", that gives a percent chance to make
 * a Pokemon shiny when applied; matching ignores the value and only checks whether the Pokemon is
 * shiny.
 */
package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractIntegerPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import dev.melnelia.bronyspecs.utils.RandomUtils;

import java.util.Set;

public class ShinyChanceRequirement extends AbstractIntegerPokemonRequirement {
    private static final Set<String> KEYS = Sets.newHashSet("shinychance", "schance");

    public ShinyChanceRequirement() {
        super(KEYS, 100);
    }

    public ShinyChanceRequirement(int value) {
        super(KEYS, 100, value);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Integer> createInstance(Integer value) {
        return new ShinyChanceRequirement(value);
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        return pokemon.isShiny();
    }

    @Override
    public void applyData(Pokemon pokemon) {
        // With 25, nextInt(100) gives 0..24 a quarter of the time, so the roll hits a quarter of
        // the time; 0 or less never rolls, and a miss never clears shininess.
        if (value > 0 && RandomUtils.getRandomChance(value))
            pokemon.setShiny();
    }
}
