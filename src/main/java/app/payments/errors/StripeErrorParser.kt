/*
 * Turns a JSON error response into a StripeError by reading the nested "error" object's fields and
 * copying any "extra_fields" entries into a string map. Any failure while parsing gives a fallback
 * error that carries only a fixed message. parse and the static parseError share one path, so Java
 * callers can call parseError directly.
 */
package app.payments.errors

import com.stripe.android.core.StripeError
import com.stripe.android.core.model.StripeModel
import org.json.JSONObject
import vj.a_2

internal class StripeErrorParser : StripeModelParser {

    override fun parse(json: JSONObject): StripeModel {
        return parseError(json)
    }

    companion object {
        @JvmStatic
        fun parseError(json: JSONObject): StripeError =
            runCatching {
                // getJSONObject throws when "error" is missing or is not an object, and
                // runCatching routes that throw to the fallback below.
                val error = json.getJSONObject("error")
                StripeError(
                    type = a_2.g( "type",error),
                    message = a_2.g( "message",error),
                    code = a_2.g( "code",error),
                    param = a_2.g( "param",error),
                    declineCode = a_2.g( "decline_code",error),
                    charge = a_2.g( "charge",error),
                    docUrl = a_2.g( "doc_url",error),
                    extraFields = error.optJSONObject("extra_fields")?.let { extraObj ->
                        val extraFields = mutableMapOf<String, String>()
                        // Each value is stored as its toString form, so a nested object or array
                        // becomes its JSON text.
                        extraObj.keys().forEach { key ->
                            extraFields[key] = extraObj[key].toString()
                        }
                        extraFields
                    }
                )
            }.getOrElse {
                // Any exception from the block ends here, and its details are dropped.
                StripeError(
                    message = "An improperly formatted error response was found."
                )
            }
    }
}
