// Stand-in for DFU's Products (not the real library): the three-field group of a record codec.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Products {
	record P3<F, T1, T2, T3>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3) {
		@SuppressWarnings("unchecked")
		public <R> App<F, R> apply(Applicative<F, ?> instance, Function3<T1, T2, T3, R> function) {
			RecordCodecBuilder<?, T1> a = (RecordCodecBuilder<?, T1>) t1;
			RecordCodecBuilder<?, T2> b = (RecordCodecBuilder<?, T2>) t2;
			RecordCodecBuilder<?, T3> c = (RecordCodecBuilder<?, T3>) t3;
			// Ignores instance, unlike DFU, and decodes the three fields from one JSON object.
			return (App<F, R>) (Object) new RecordCodecBuilder<Object, R>(json -> function.apply(a.decode(json), b.decode(json), c.decode(json)));
		}
	}
}
