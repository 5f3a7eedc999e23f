package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractBooleanPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

/**
 * Boolean spec, keyed "gigantamax" or "gmax". Applying writes the value into the Gigantamax
 * factor, and matching compares canGigantamax with the value, so "gmax:true" and "gmax:false" both
 * apply and match.
 */
public class GigantamaxRequirement extends AbstractBooleanPokemonRequirement {

    private static final Set<String> KEYS = Sets.newHashSet("gigantamax", "gmax");

    public GigantamaxRequirement() {
        super(KEYS);
    }

    public GigantamaxRequirement(Boolean state) {
        super(KEYS, state);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Boolean> createInstance(Boolean state) {
        // Unlike AllSpeciesRequirement, this keeps the parsed state, so "gmax:false" reaches
        // applyData as false.
        return new GigantamaxRequirement(state);
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        // "gmax:false" matches Pokemon that cannot Gigantamax.
        return pokemon.canGigantamax() == value;
    }

    @Override
    public void applyData(Pokemon pokemon) {
        pokemon.setGigantamaxFactor(value);
    }
}
