/*
 * Stops item-driven form changes for any Pokemon that carries the UNFUSABLE flag, by cancelling
 * the event. The constructor subscribes the object to both buses, so creating the listener is all
 * it takes to make it active.
 */
package dev.melnelia.bronyspecs.listener;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.pokemon.ItemFormChangeEvent;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import dev.melnelia.bronyspecs.utils.NBTKeys;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ItemFormChangeListener {

    public ItemFormChangeListener() {
        Pixelmon.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onItemFormChange(ItemFormChangeEvent event) {
        PixelmonEntity pixelmon = event.pokemon;
        // Events with no entity attached pass through untouched.
        if (pixelmon == null) {
            return;
        }

        if (pixelmon.getPokemon().hasFlag(NBTKeys.UNFUSABLE)) {
            event.setCanceled(true);
        }
    }
}
