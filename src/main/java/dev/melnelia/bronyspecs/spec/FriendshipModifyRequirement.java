package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractIntegerPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

/**
 * Integer spec, keyed "modhappiness", "modhappy", "modfriendship" or "modfriend", that passes its
 * amount to increaseFriendship instead of setting friendship directly. The default is 0.
 */
public class FriendshipModifyRequirement extends AbstractIntegerPokemonRequirement {

    private static final Set<String> KEYS = Sets.newHashSet("modhappiness", "modhappy", "modfriendship", "modfriend");

    public FriendshipModifyRequirement() {
        super(KEYS, 0);
    }

    public FriendshipModifyRequirement(Integer amount) {
        super(KEYS, 0, amount);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Integer> createInstance(Integer amount) {
        return new FriendshipModifyRequirement(amount);
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        // Matching compares friendship with the amount itself, not with the result of the
        // increase, so "modfriend:20" matches only friendship equal to 20.
        return pokemon.getFriendship() == value;
    }

    @Override
    public void applyData(Pokemon pokemon) {
        pokemon.increaseFriendship(value);
    }
}
