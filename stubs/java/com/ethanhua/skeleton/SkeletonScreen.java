// Stand-in for com.ethanhua:skeleton (not served, DEPS.md B.10):
// SkeletonScreen.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
