/*
 * Wraps a source tag and a raw URL string, parsing the URL into a java.net.URI only when a
 * component is first requested. The query string is split into a map once and cached. Parse
 * failures are silent: the URI stays null and the component getters return null. `mutate` lets one
 * instance be reused for another URL.
 */
package com.zenrino.scheme;

import com.zenrino.utils.HttpUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class UrlSchemeVo {
    /**
     * Null until first parsed; after a failed parse it stays null, so each getter call retries the
     * parse.
     */
    private URI uri;
    private Object sourceTag;
    private String url;
    private Map<String, String> queryParams;

    public UrlSchemeVo(Object sourceTag, String url) {
        this.sourceTag = sourceTag;
        this.url = url;
    }

    /**
     * Both caches must be cleared here, or the getters would keep returning parts of the previous
     * URL.
     */
    public void mutate(Object sourceTag, String url)
    {
        this.sourceTag = sourceTag;
        this.url = url;
        this.uri = null;
        this.queryParams = null;
    }

    public String getScheme() {
        URI u = getUri();
        return u != null ? u.getScheme() : null;
    }

    public String getHost() {
        URI u = getUri();
        return u != null ? u.getHost() : null;
    }

    public String getPath() {
        URI u = getUri();
        return u != null ? u.getPath() : null;
    }

    /**
     * Query part is optional.
     *
     * @return null if query is not present
     */
    public String getQuery() {
        URI u = getUri();
        return u != null ? u.getRawQuery() : null;
    }

    /**
     * Query part is optional.
     *
     * @return empty map if query is not present
     */
    public Map<String, String> getQueryParams() {
        // The empty map is cached too, and the same instance is returned each time, so a caller
        // changing it affects later callers.
        if (queryParams == null) {
            String queryContent = getQuery();
            if (queryContent != null) {
                Map<String, String> localQueryParams = HttpUtils.parseUrlQuery(queryContent);
                queryParams = localQueryParams;
                return localQueryParams;
            } else {
                Map<String, String> localQueryParams = new HashMap<>();
                queryParams = localQueryParams;
                return localQueryParams;
            }
        } else {
            return queryParams;
        }
    }

    public Object getSourceTag() {
        return sourceTag;
    }

    public String getUrl() {
        return url;
    }

    private URI getUri() {
        if (uri == null) {
            try {
                uri = new URI(url);
            } catch (URISyntaxException e) {
                // ignore; the getters then return null
            }
        }
        return uri;
    }
}
