// Stand-in for the host (Pixelmon): an ability, known by its name.
package com.pixelmonmod.pixelmon.api.pokemon.ability;

public class Ability {
    private final String name;

    public Ability(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
