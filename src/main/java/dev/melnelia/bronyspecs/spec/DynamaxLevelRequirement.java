package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractIntegerPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

/**
 * Integer spec, keyed "dynamax" or "dynamaxlevel", that sets the Dynamax level to the given value
 * and matches when the level equals it. The default is 0.
 */
public class DynamaxLevelRequirement extends AbstractIntegerPokemonRequirement {

    private static final Set<String> KEYS = Sets.newHashSet("dynamax", "dynamaxlevel");

    public DynamaxLevelRequirement() {
        super(KEYS, 0);
    }

    public DynamaxLevelRequirement(Integer level) {
        super(KEYS, 0, level);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Integer> createInstance(Integer level) {
        return new DynamaxLevelRequirement(level);
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        // Exact comparison, so "dynamax:5" matches level 5 only, not 6.
        return pokemon.getDynamaxLevel() == value;
    }

    @Override
    public void applyData(Pokemon pokemon) {
        pokemon.setDynamaxLevel(value);
    }
}
