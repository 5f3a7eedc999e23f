// Stand-in for the host (Pixelmon): a Pokemon as plain state.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.ability.Ability;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.pokemon.stats.IVStore;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Pokemon {
    private final Set<String> flags = new HashSet<>();
    private final IVStore ivs = new IVStore();
    private volatile Species species;
    private volatile Stats form;
    private Ability ability;
    private boolean shiny;
    private String palette = "none";
    private boolean gigantamaxFactor;
    private int friendship;
    private int dynamaxLevel;
    private int eggSteps;
    private int eggCycles;

    public Pokemon(Species species) {
        setSpecies(species, true);
    }

    public boolean hasFlag(String flag) {
        return flags.contains(flag);
    }

    public void addFlag(String flag) {
        flags.add(flag);
    }

    public void removeFlag(String flag) {
        flags.remove(flag);
    }

    public boolean isShiny() {
        return shiny;
    }

    public void setShiny() {
        shiny = true;
    }

    public boolean isPalette(String palette) {
        return this.palette.equals(palette);
    }

    public void setPalette(String palette) {
        this.palette = palette;
    }

    public Species getSpecies() {
        return species;
    }

    /**
     * @param resetForm whether the Pokemon takes the species' default form
     */
    public void setSpecies(Species species, boolean resetForm) {
        this.species = species;
        if (resetForm) {
            form = species.getDefaultForm();
        }
    }

    public Stats getForm() {
        return form;
    }

    public void setForm(Stats form) {
        this.form = form;
    }

    public void setAbility(Ability ability) {
        this.ability = ability;
    }

    public boolean hasHiddenAbility() {
        return Arrays.asList(form.getAbilities().getHiddenAbilities()).contains(ability);
    }

    public int getFriendship() {
        return friendship;
    }

    /**
     * This stub stores any number as given, while Pixelmon's own setter keeps friendship within 0
     * to 255.
     */
    public void setFriendship(int friendship) {
        this.friendship = friendship;
    }

    public void increaseFriendship(int amount) {
        friendship += amount;
    }

    public boolean canGigantamax() {
        return gigantamaxFactor;
    }

    public void setGigantamaxFactor(boolean gigantamaxFactor) {
        this.gigantamaxFactor = gigantamaxFactor;
    }

    public int getDynamaxLevel() {
        return dynamaxLevel;
    }

    public void setDynamaxLevel(int dynamaxLevel) {
        this.dynamaxLevel = dynamaxLevel;
    }

    public void changeDynamaxLevel(int amount) {
        dynamaxLevel += amount;
    }

    public int getEggSteps() {
        return eggSteps;
    }

    public void setEggSteps(int eggSteps) {
        this.eggSteps = eggSteps;
    }

    public int getEggCycles() {
        return eggCycles;
    }

    public void setEggCycles(int eggCycles) {
        this.eggCycles = eggCycles;
    }

    public IVStore getIVs() {
        return ivs;
    }

    @Override
    public String toString() {
        return species + " (form " + form + ", ability " + ability + ", shiny " + shiny + ", palette " + palette
                + ", flags " + flags + ", gigantamax " + gigantamaxFactor + ", friendship " + friendship
                + ", dynamax " + dynamaxLevel + ", egg steps " + eggSteps + ", egg cycles " + eggCycles
                + ", IVs " + ivs + " = " + ivs.getPercentage(1) + "%)";
    }
}
