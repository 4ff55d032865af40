package dk.zalriTia.commandLineParser.generalized.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to be used on fields to instruct the parser about what String to
 * use for identifying the annotated field in the command line argument.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Name {

    /**
     * The String representing the name of the annotated field in the command
     * line argument.
     * @return The String representing the name of the annotated field in the
     * command line argument.
     */
    String name() default "";
}
