// Stand-in for com.github.tommykw:tagview (not served): DataTransform, which turns an
// item into the text of its tag.
package com.github.tommykw.tagview;

public interface DataTransform<T> {
    String transfer(T item);
}
