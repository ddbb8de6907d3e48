/*
 * A Spring HTTP message converter whose Jackson mapper skips JSON properties with no matching
 * field instead of failing on them.
 */
package app.core;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonBase extends org.springframework.http.converter.json.MappingJackson2HttpMessageConverter {
    public JsonBase(){
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        setObjectMapper(mapper);
    }
}
