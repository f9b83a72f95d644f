// Stand-in for com.ethanhua:skeleton (not served):
// SkeletonScreen.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
