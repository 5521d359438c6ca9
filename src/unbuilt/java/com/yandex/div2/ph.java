/*
 * Converts sh values to and from JSON. Writing emits color through the color-to-string converter,
 * then is_enabled, then a constant type of solid. Reading builds a new sh from the color and
 * is_enabled fields. Each field may hold an expression, and each falls back to the matching
 * template field when a template is given. The interface methods only cast their arguments and
 * delegate to the two static methods.
 */
package com.yandex.div2;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONObject;

public final class ph implements Serializer, TemplateDeserializer {

    public static JSONObject Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ParsingContext context, sh value) {
        JSONObject json = new JSONObject();
        JsonFieldParser.writeExpressionField(context, json, "color", value.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonFieldParser.writeExpressionField(context, json, "is_enabled", value.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        // type is written as the fixed string solid whatever the value holds, so every output
        // object carries the same type tag.
        JsonPropertyParser.write(context, json, "type", "solid");
        return json;
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object json) {
        // The arguments are cast, not checked: a template that is not an sh, or input that is not
        // a JSONObject, throws ClassCastException.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, (sh) template, (JSONObject) json);
    }

    @Override
    public Object serialize(ParsingContext context, Object value) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, (sh) value);
    }

    public static sh Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ParsingContext context, sh template, JSONObject json) {
        // The override flag is read from the caller's context before restrictPropertyOverride
        // derives the context used for reading, so both field reads still receive the caller's
        // setting as an explicit argument.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext parentContext = ParsingContextKt.restrictPropertyOverride(context);
        // color goes through the non-optional reader, while is_enabled uses the optional one. With
        // a null template, both fallbacks are null.
        return new sh(JsonFieldParser.readFieldWithExpression(parentContext, json, "color", TypeHelpersKt.TYPE_HELPER_COLOR, allowPropertyOverride, template != null ? template.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww : null, ParsingConvertersKt.STRING_TO_COLOR_INT),
                JsonFieldParser.readOptionalFieldWithExpression(parentContext, json, "is_enabled", TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowPropertyOverride, template != null ? template.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww : null, ParsingConvertersKt.ANY_TO_BOOLEAN));
    }
}
