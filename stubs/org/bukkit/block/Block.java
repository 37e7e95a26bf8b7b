// Stand-in for the Bukkit server API.
package org.bukkit.block;

public class Block {
    private final int typeId;
    private final Object state;
    private final Block below;

    public Block(int typeId, Object state, Block below) {
        this.typeId = typeId;
        this.state = state;
        this.below = below;
    }

    /**
     * Ignores face and returns the stored block, unlike Bukkit.
     */
    public Block getRelative(BlockFace face) {
        return below;
    }

    public int getTypeId() {
        return typeId;
    }

    public Object getState() {
        return state;
    }
}
