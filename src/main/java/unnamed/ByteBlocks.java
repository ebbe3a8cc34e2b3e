/*
 * Value object pairing an array of byte arrays with a size count, with equality, hashing and a
 * labelled string form.
 */
package unnamed;

import j$.util.Objects;

public final class ByteBlocks extends ValueBase
{
	public final byte[][] blocks;
	public final int size;

	public ByteBlocks(byte[][] blocks, int size) {
		this.blocks = blocks;
		this.size = size;
	}

	@Override 
	public final boolean equals(Object ob) {
		if (!(ob instanceof ByteBlocks)) {
			return false;
		}
		ByteBlocks other = (ByteBlocks) ob;
		// Objects.equals on arrays falls back to array identity, so equal contents held in
		// different arrays compare unequal.
		return this.size == other.size && Objects.equals(this.blocks, other.blocks);
	}

	@Override
	public final int hashCode() {
		return (this.size * 31) + Objects.hashCode(this.blocks);
	}

	@Override
	public final String toString() {
		byte[][] bArr = this.blocks;
		Integer num = this.size;
		Object[] objArr = new Object[2];
		objArr[0] = bArr;
		objArr[1] = num;
		// Labels and values are matched by index, giving the prefix, then strings=<array>,
		// size=<n> and a closing bracket; the array prints as its type and identity hash, not its
		// bytes.
		String[] split = "strings;size".split(";");
		StringBuilder sb = new StringBuilder("aguc[");
		int i = 0;
		while (true) {
			int length = split.length;
			if (i < length) {
				sb.append(split[i]);
				sb.append('=');
				sb.append(objArr[i]);
				if (i != length - 1) {
					sb.append(", ");
				}
				i++;
			} else {
				return sb.append(']').toString();
			}
		}
	}
}
