// Stand-in for Minecraft 1.21.1 (not the real game): a list that holds no nulls.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;

	protected NonNullList(List<E> list) {
		this.list = list;
	}

	public static <E> NonNullList<E> create() {
		return new NonNullList<>(new ArrayList<>());
	}

	/**
	 * This list can grow; the game's withSize list has a fixed size.
	 */
	public static <E> NonNullList<E> withSize(int size, E defaultValue) {
		List<E> list = new ArrayList<>();
		for (int i = 0; i < size; i++)
			list.add(Objects.requireNonNull(defaultValue));
		return new NonNullList<>(list);
	}

	public static <E> NonNullList<E> copyOf(Collection<? extends E> elements) {
		NonNullList<E> copy = create();
		copy.addAll(elements);
		return copy;
	}

	@Override
	public E get(int index) {
		return list.get(index);
	}

	@Override
	public E set(int index, E value) {
		return list.set(index, Objects.requireNonNull(value));
	}

	@Override
	public void add(int index, E value) {
		list.add(index, Objects.requireNonNull(value));
	}

	@Override
	public int size() {
		return list.size();
	}
}
