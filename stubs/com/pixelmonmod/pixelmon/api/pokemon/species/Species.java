// Stand-in for the host (Pixelmon): a species and its forms, the first being the default one.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Species {
    private final String name;
    private final List<Stats> forms;

    public Species(String name, Stats... forms) {
        this.name = name;
        this.forms = Arrays.asList(forms);
    }

    public Stats getDefaultForm() {
        return forms.get(0);
    }

    /**
     * @return a copy, free to change
     */
    public List<Stats> getForms() {
        return new ArrayList<>(forms);
    }

    /**
     * The stand-in's species is its own registry value.
     */
    public Species getRegistryValue() {
        return this;
    }

    public boolean isInitialized() {
        return PixelmonSpecies.getAll().contains(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
