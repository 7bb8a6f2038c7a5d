/* Stand-in for Huawei ML Kit image segmentation (not served by any registry here): the analyser keeps the pixels that differ clearly from the corners' colours. */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
