// Stand-in for Minecraft 1.21.1 (not the real game): literal or translated text; translations come from
// every assets/*/lang/en_us.json on the classpath, and a missing one gives back its key.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import standin.Classpath;

public interface Component extends FormattedText {
	static Component literal(String text) {
		return new Text(text, null);
	}

	static Component translatable(String key) {
		return new Text(null, key);
	}

	record Text(String text, String key) implements Component {
		@Override
		public String getString() {
			return key == null ? text : Language.TRANSLATIONS.getOrDefault(key, key);
		}

		@Override
		public String toString() {
			// Gives the text itself, where the game's toString shows the component's structure.
			return getString();
		}
	}
}

final class Language {
	static final Map<String, String> TRANSLATIONS = load();

	private static Map<String, String> load() {
		Map<String, String> translations = new HashMap<>();
		for (Path file : Classpath.find("assets/*/lang/en_us.json").values()) {
			try (Reader reader = Files.newBufferedReader(file)) {
				JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return translations;
	}
}
