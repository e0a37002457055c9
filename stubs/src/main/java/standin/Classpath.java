// Stand-in launcher part (not FML): finds the roots of the mods (those holding META-INF/neoforge.mods.toml)
// and of the stand-in itself, and the class and data files in them.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

public final class Classpath {
	private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
	private static List<Path> modRoots;
	private static Path standInRoot;

	public static synchronized List<Path> modRoots() {
		if (modRoots == null) {
			List<Path> roots = new ArrayList<>();
			try {
				for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(MODS_TOML)))
					roots.add(root(url.toURI(), true));
				standInRoot = root(Game.class.getProtectionDomain().getCodeSource().getLocation().toURI(), false);
			} catch (IOException | URISyntaxException e) {
				throw new IllegalStateException(e);
			}
			modRoots = roots;
		}
		return modRoots;
	}

	private static Path root(URI uri, boolean insideRoot) throws IOException {
		String text = uri.toString();
		if (text.startsWith("jar:"))
			return FileSystems.newFileSystem(Path.of(URI.create(text.substring(4, text.indexOf("!/"))))).getPath("/");
		Path path = Path.of(uri);
		if (path.toString().endsWith(".jar"))
			return FileSystems.newFileSystem(path).getPath("/");
		return insideRoot ? path.getParent().getParent() : path;
	}

	// Files under the mods' and the stand-in's roots whose path from the root matches the glob, by that path.
	public static Map<String, Path> find(String glob) {
		PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + glob);
		Map<String, Path> found = new TreeMap<>();
		List<Path> roots = new ArrayList<>(modRoots());
		roots.add(standInRoot);
		for (Path root : roots) {
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(Files::isRegularFile).forEach(file -> {
					String name = root.relativize(file).toString();
					if (matcher.matches(Path.of(name)))
						found.put(name, file);
				});
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return found;
	}

	public static List<String> classNames(Path root) {
		try (Stream<Path> files = Files.walk(root)) {
			return files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).map(name -> name.substring(0, name.length() - 6).replace('/', '.')).sorted().toList();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
