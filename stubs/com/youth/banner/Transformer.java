/* Stand-in for the Banner library (1.4 API), which no registry here serves: called members only. */
package com.youth.banner;

public enum Transformer {
	/** The next image slides in over the one shown, which stays. */
	Stack(android.R.anim.slide_in_left);

	final int inAnimation;

	Transformer(int inAnimation) {
		this.inAnimation = inAnimation;
	}
}
