// Stand-in for Minecraft 1.21.1 (not the real game): the boxes of a model part, each "u,v x,y,z w,h,d".
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	private final List<String> cubes = new ArrayList<>();
	private int xTexOffs;
	private int yTexOffs;

	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	public CubeListBuilder texOffs(int xTexOffs, int yTexOffs) {
		this.xTexOffs = xTexOffs;
		this.yTexOffs = yTexOffs;
		return this;
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		cubes.add(xTexOffs + "," + yTexOffs + " " + x + "," + y + "," + z + " " + width + "," + height + "," + depth);
		return this;
	}

	public List<String> getCubes() {
		return cubes;
	}
}
