// Stand-in for the host (Pixelmon): the abilities of a form; only the hidden ones are used here.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import com.pixelmonmod.pixelmon.api.pokemon.ability.Ability;

public class Abilities {
    private final Ability[] hiddenAbilities;

    public Abilities(Ability... hiddenAbilities) {
        this.hiddenAbilities = hiddenAbilities;
    }

    public Ability[] getHiddenAbilities() {
        return hiddenAbilities;
    }
}
