package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.i18nformatter.qual.I18nConversionCategory;

import pb.by2b_2;

/**
 * Type qualifier holding a list of conversion categories.
 */
@Target({ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@by2b_2(TypeMarker.class)
public @interface ConversionCategories {
    /**
     * The conversion categories.
     *
     * @return The conversion categories.
     */
    I18nConversionCategory[] value();
}
