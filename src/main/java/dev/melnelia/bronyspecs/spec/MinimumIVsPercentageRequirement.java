package dev.melnelia.bronyspecs.spec;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractIntegerPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import dev.melnelia.bronyspecs.utils.ConcurrencyUtils;
import dev.melnelia.bronyspecs.utils.RandomUtils;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

/**
 * Sets IVs whose total is at least the given percent of the maximum of 186, which is 6 slots times
 * 31.
 */
public class MinimumIVsPercentageRequirement extends AbstractIntegerPokemonRequirement {

    private static final Set<String> KEYS = Sets.newHashSet("minimumivspercentage", "minimumivspercent", "minimumivs%", "minivspercentage", "minivspercent", "minivs%");

    public MinimumIVsPercentageRequirement() {
        super(KEYS, 0);
    }

    public MinimumIVsPercentageRequirement(Integer percentage) {
        super(KEYS, 0, percentage);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Integer> createInstance(Integer percentage) {
        return new MinimumIVsPercentageRequirement(percentage);
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        // The argument 1 is passed to getPercentage as it stands; the result is compared to the
        // requested minimum.
        return pokemon.getIVs().getPercentage(1) >= value;
    }

    /**
     * Picks a random ivs total between the requested minimum and 186, then adds small random amounts to random ivs slots until that total is reached
     * Ex: 20% minimum ivs -> minimum total = 186 * 0.2, rounded up -> random total between 38 and 186 -> random slots addition
     */
    @Override
    public void applyData(Pokemon pokemon) {
        // The IVs are worked out off-thread, but the caller waits for them, so they are filled in
        // when this returns. Failures are dropped without notice.
        calculateIVs().whenComplete((ivs, throwable) -> {
            if (throwable != null) {
                return;
            }

            pokemon.getIVs().fillFromArray(ivs);
        }).exceptionally(throwable -> null).join();
    }

    private CompletableFuture<int[]> calculateIVs() {
        // A value of 100 or more skips the loop and returns all 31s at once.
        if (this.value >= 100) {
            return CompletableFuture.completedFuture(new int[]{31, 31, 31, 31, 31, 31});
        }
        return CompletableFuture.supplyAsync(() -> {
            int[] ivs = new int[6];
            // Rounded up, so the total never falls short of the percentage: 20% gives ceil(37.2) = 38.
            int minTotal = (int) Math.ceil(31 * ivs.length * (this.value / 100.0f));
            int randomPercentage = RandomUtils.getBetween(minTotal, 186);
            int total = 0;
            // Each step adds 1 to 4, capped so no slot goes past 31. The total can land on a full
            // slot and add 0, but the target is at most 186, so the loop still ends.
            while (total < randomPercentage) {
                int slot = RandomUtils.getBetween(0, ivs.length - 1);

                int addable = Math.min(31 - ivs[slot], RandomUtils.getBetween(1, 4));

                ivs[slot] += addable;
                total = total + addable;
            }

            return ivs;
        }, ConcurrencyUtils.SCHEDULED_EXECUTOR_SERVICE);
    }
}
