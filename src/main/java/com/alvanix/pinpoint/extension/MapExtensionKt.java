package com.alvanix.pinpoint.extension;

import com.example.KotlinIntrinsics;

import java.util.Map;

public final class MapExtensionKt {
   public static final <K, V> V getOrDefaultValue(Map<K, ? extends V> map, K k, V defaultValue) {
      KotlinIntrinsics.checkParameterNotNull(map, "<this>");
      V value = map.get(k);
      return value != null ? value : defaultValue;
   }
}
