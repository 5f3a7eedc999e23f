// Stand-in for the host (Pixelmon): one key of a spec, read from text, applied to and matched
// against data (A) and its entity in the world (B).
package com.pixelmonmod.api.requirement;

import java.util.List;
import java.util.Set;

public interface Requirement<A, B, T> {
    Set<String> getKeys();

    /**
     * @return the requirements that this part of a spec gives under the key; empty when the part is
     * not for the key or its value does not parse
     */
    List<Requirement<A, B, ?>> createSimple(String key, String spec);

    Requirement<A, B, T> createInstance(T value);

    boolean isDataMatch(A data);

    boolean isMinecraftMatch(B minecraft);

    void applyData(A data);

    T getValue();
}
