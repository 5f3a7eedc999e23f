package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractBooleanPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.stats.IVStore;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

/**
 * Boolean spec, keyed "randomizeivs" or "randomivs", that replaces all IVs with a newly generated
 * random set. createInstance ignores the parsed boolean, so "randomivs:false" still randomises.
 */
public class RandomizeIVsRequirement extends AbstractBooleanPokemonRequirement {

    private static Set<String> KEYS = Sets.newHashSet("randomizeivs", "randomivs");

    public RandomizeIVsRequirement() {
        super(KEYS);
    }

    public int getPriority() {
        return 2;
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Boolean> createInstance(Boolean aBoolean) {
        return new RandomizeIVsRequirement();
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        // Matching only checks that some IV has been set, not that the IVs came from this
        // randomisation.
        return pokemon.getIVs().hasAnyIVBeenSet();
    }

    @Override
    public void applyData(Pokemon pokemon) {
        // The IVs are copied from a freshly generated random store into the Pokemon's own store,
        // replacing the current values.
        pokemon.getIVs().copyIVs(IVStore.createRandomNewIVs());
    }
}
