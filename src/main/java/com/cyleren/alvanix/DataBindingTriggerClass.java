/*
 * Empty class whose only content is the data binding build-info annotation.
 */
package com.cyleren.alvanix;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
