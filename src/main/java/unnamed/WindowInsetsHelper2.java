/*
 * Base for building an fp3 insets holder. The constructor records, for each inset type bit, the
 * given holder's bounding and unbounded rectangles. setSideInsets records insets for a bitmask of
 * types, and applyInsets hands them to subclass hooks. AlertDialogs.z turns each of the ten bits
 * from 1 to 512 into an array index.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class WindowInsetsHelper2 {

	public final fp3 insets;
	public fa1[] currentInsets;
	public final Rect[][] boundingRects = new Rect[10][];
	public final Rect[][] unboundedRects = new Rect[10][];


	public WindowInsetsHelper2() {
		this(new fp3((fp3) null));
	}

	public WindowInsetsHelper2(fp3 windowInsetsHolder) {
		this.insets = windowInsetsHolder;
		computeRects(windowInsetsHolder);
	}

	public final void applyInsets() {
		if (this.currentInsets != null) {
			fa1 insets = this.currentInsets[0];
			fa1 insets2 = this.currentInsets[1];
			fp3 windowInsetsHolder = this.insets;
			// Types 1 and 2 combine through fa1.a into the primary insets; a type that was not set
			// falls back to the holder's own value.
			if (insets2 == null) {
				insets2 = windowInsetsHolder.a.i(2);
			}
			fa1 a = fa1.a(insets == null ? windowInsetsHolder.a.i(1) : insets, insets2);
			applyPrimaryInsets(a);
			// Types 16, 32 and 64 reach their hooks only when set, and those hooks are empty
			// unless overridden.
			fa1 insets3 = this.currentInsets[AlertDialogs.z(16)];
			if (insets3 != null) {
				applyTopInsets(insets3);
			}
			fa1 insets4 = this.currentInsets[AlertDialogs.z(32)];
			if (insets4 != null) {
				applyEndInsets(insets4);
			}
			fa1 insets5 = this.currentInsets[AlertDialogs.z(64)];
			if (insets5 != null) {
				applyBottomInsets(insets5);
			}
		}
	}

	public abstract fp3 build();

	public abstract void applyPrimaryInsets(fa1 insets);
	public abstract void applySecondaryInsets(fa1 insets);

	public void applyTopInsets(fa1 insets) {
		}

	public void applyEndInsets(fa1 insets) {
		}

	public void applyBottomInsets(fa1 insets) {
		}

	public void computeRects(fp3 windowInsetsHolder) {
		// One slot per inset type bit, from 1 up to 512.
		for (int i = 1; i <= 512; i <<= 1) {
			List f = windowInsetsHolder.a.f(i);
			int z = AlertDialogs.z(i);
			this.boundingRects[z] = (Rect[]) f.toArray(new Rect[f.size()]);
			// Type 8 gets no unbounded rectangles, so its slot stays null.
			if (i != 8) {
				List g = windowInsetsHolder.a.g(i);
				this.unboundedRects[z] = (Rect[]) g.toArray(new Rect[g.size()]);
			}
		}
	}

	public void setSideInsets(int i, fa1 insets) {
		if (this.currentInsets == null) {
			// Allocated on first use, so applyInsets does nothing before this runs.
			this.currentInsets = new fa1[10];
		}
		for (int i2 = 1; i2 <= 512; i2 <<= 1) {
			// A mask of 3 stores the same insets in the slots for bits 1 and 2.
			if ((i & i2) != 0) {
				this.currentInsets[AlertDialogs.z(i2)] = insets;
			}
		}
	}
}
