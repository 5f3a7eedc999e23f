package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractIntegerPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

/**
 * Integer spec, keyed "eggcycles" or "cycles", that writes the given number into the Pokemon's egg
 * cycles and matches only on an exact equal count. The default is 0.
 */
public class EggCyclesRequirement extends AbstractIntegerPokemonRequirement {

    private static final Set<String> KEYS = Sets.newHashSet("eggcycles", "cycles");

    public EggCyclesRequirement() {
        super(KEYS, 0);
    }

    public EggCyclesRequirement(Integer amount) {
        super(KEYS, 0, amount);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Integer> createInstance(Integer amount) {
        return new EggCyclesRequirement(amount);
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        // "cycles:10" matches a Pokemon whose egg cycles are exactly 10. A count of 9 or 11 fails.
        return pokemon.getEggCycles() == value;
    }

    @Override
    public void applyData(Pokemon pokemon) {
        pokemon.setEggCycles(value);
    }
}
