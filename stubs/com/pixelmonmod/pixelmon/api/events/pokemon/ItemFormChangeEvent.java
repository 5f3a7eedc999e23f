// Stand-in for the host (Pixelmon): posted before an item changes a Pokemon's form; cancelling it keeps the form.
package com.pixelmonmod.pixelmon.api.events.pokemon;

import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraftforge.eventbus.api.Event;

public class ItemFormChangeEvent extends Event {
    /**
     * May be null.
     */
    public final PixelmonEntity pokemon;

    public ItemFormChangeEvent(PixelmonEntity pokemon) {
        this.pokemon = pokemon;
    }
}
