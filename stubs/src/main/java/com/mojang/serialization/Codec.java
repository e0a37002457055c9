// Stand-in for DFU's Codec (not the real library): decodes Gson JSON for the codecs the mod names.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;

public interface Codec<A> {
	Codec<String> STRING = JsonElement::getAsString;

	A decode(JsonElement json);

	default Codec<List<A>> listOf() {
		return json -> {
			List<A> list = new ArrayList<>();
			json.getAsJsonArray().forEach(element -> list.add(decode(element)));
			return List.copyOf(list);
		};
	}

	default MapCodec<A> fieldOf(String name) {
		return json -> {
			if (!json.has(name))
				throw new IllegalStateException("No key " + name + " in " + json);
			return decode(json.get(name));
		};
	}
}
