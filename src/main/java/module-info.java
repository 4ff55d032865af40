/**
 * Exports the root, generalized, documentation and annotations packages, depending only on
 * java.base.
 */
module dk.zalriTia.commandLineParser {
    requires java.base;

    exports dk.zalriTia.commandLineParser;
    exports dk.zalriTia.commandLineParser.generalized;
    exports dk.zalriTia.commandLineParser.generalized.documentation;
    exports dk.zalriTia.commandLineParser.generalized.annotations;
}
