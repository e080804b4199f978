/*
 * Stand-in for androidx.annotation.RecentlyNonNull, a nullness annotation of the Android SDK's
 * compile-time android.jar that play-services code carries; no registry serves it as a library.
 */
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNonNull {
}
