// Stand-in for DFU's Applicative (not the real library).
package com.mojang.datafixers.kinds;

public interface Applicative<F, Mu> {
}
