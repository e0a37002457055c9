/*
 * Returns the text after the first colon of the first entry starting with "books:". It returns ""
 * for a null list or when no entry matches.
 */
package net.mcreator.enchantingtemplates.procedures;

import java.util.Iterator;
import java.util.List;

public class BookshelfPowerNeededRecipeProcedure {
	public static String execute(List<String> strings) {
		if (strings == null)
			return "";
		String books = "";
		if (strings != null) {
			Iterator<String> iterator = strings.iterator();

			String entry;
			do {
				if (!iterator.hasNext()) 
					return books;
				entry = iterator.next();
			} while (!entry.startsWith("books:"));
			// For example, "books:15" gives "15".
			books = entry.substring(entry.indexOf(":", 0) + 1);
		}

		return books;
	}
}
