package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractIntegerPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

/**
 * Integer spec, keyed "happiness", "happy", "friendship" or "friend", that sets friendship to the
 * given value and matches when friendship equals it exactly.
 */
public class FriendshipRequirement extends AbstractIntegerPokemonRequirement {

    private static final Set<String> KEYS = Sets.newHashSet("happiness", "happy", "friendship", "friend");

    public FriendshipRequirement() {
        // Both constructors pass 50 as the default value.
        super(KEYS, 50);
    }

    public FriendshipRequirement(Integer amount) {
        super(KEYS, 50, amount);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Integer> createInstance(Integer amount) {
        return new FriendshipRequirement(amount);
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        return pokemon.getFriendship() == value;
    }

    @Override
    public void applyData(Pokemon pokemon) {
        // Overwrites friendship, whereas FriendshipModifyRequirement passes its amount to
        // increaseFriendship.
        pokemon.setFriendship(value);
    }
}
