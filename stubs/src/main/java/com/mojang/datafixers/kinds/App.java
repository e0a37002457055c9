// Stand-in for DFU's App (not the real library).
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
