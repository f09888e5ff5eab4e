/*
 * Resolves numeric template ids to format strings through a small chain: a local resolver reads
 * bundled resources, and a dynamic resolver holds templates pushed at runtime and defers to a
 * parent for misses. The private constructor limits subclasses to the two nested ones, which the
 * DynamicResolver and ResourceResolver factories create. LateResolver pairs a StringEx with a
 * resolver and builds its text through StringExUtils when first asked.
 */
package com.zenrino.context.state.data;

import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.resources.ResourcesManager;

import common.StringEx;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class StringExResolver {

    public static StringExResolver DynamicResolver(StringExResolver inputResolver) {
        return new DynamicResolver(inputResolver);
    }

    public static StringExResolver ResourceResolver() {
        return new LocalResourcesResolver();
    }

    private StringExResolver() {
    }

    /**
     * With localFirst, the local lookup wins and dynamic lookup is tried only when local yields
     * null; without it, local is skipped entirely. For example, a DynamicResolver over a resource
     * resolver, asked for 7 without localFirst, checks its own templates first, then the resource
     * key string_ex_format_7.
     */
    public String resolve(int templateId, boolean localFirst) {
        String ret = localFirst ? resolveLocal(templateId) : null;
        return ret == null ? resolveDynamic(templateId) : ret;
    }

    public String resolve(int templateId) {
        return resolve(templateId, false);
    }

    protected abstract String resolveDynamic(int templateId);

    protected abstract String resolveLocal(int templateId);

    public abstract void updateStringId(int templateId, String template);

    public abstract void updateWithMap(Map<Integer,String> formatsMap);

    public static class LateResolver {

        final StringExResolver resolver;
        final StringEx rawData;
        String result;

        public LateResolver(StringExResolver resolver, StringEx rawData) {
            this.resolver = resolver;
            this.rawData = rawData;
        }

        /**
         * Only a non-null result from the three-argument makeString is cached. Otherwise the
         * two-argument form is returned without caching, so both calls run again next time.
         */
        public String resolve() {
            if (result != null) {
                return result;
            }

            result = StringExUtils.makeString(rawData, resolver, true);
            if (result != null) {
                return result;
            }

            return StringExUtils.makeString(rawData, resolver);
        }

    }


    private static class DynamicResolver extends StringExResolver {

        final StringExResolver parent;
        final Map<Integer,String> templates;
        /**
         * Each access to templates synchronizes on this object, which keeps the HashMap consistent
         * across threads.
         */
        final ReadWriteLock lock;

        private DynamicResolver(StringExResolver parent) {
            this.parent = parent;
            this.templates = new HashMap<Integer, String>();
            this.lock = new ReentrantReadWriteLock();
        }

        public void updateStringId(int templateId, String template) {
            synchronized (lock) {
                templates.put(templateId, template);
            }
        }

        public void updateWithMap(Map<Integer, String> formatsMap) {
            synchronized (lock) {
                templates.putAll(formatsMap);
            }
        }

        public String resolveDynamic(int templateId) {
            String ret;
            synchronized (lock) {
                ret = templates.get(templateId);
            }
            // A missing id goes up the parent chain and ends in resources when the root is a
            // LocalResourcesResolver. A null parent ends the search with null.
            return ret == null && parent != null ? parent.resolveDynamic(templateId) : ret;
        }

        protected String resolveLocal(int templateId) {
            return parent != null ? parent.resolveLocal(templateId) : null;
        }

    }

    private static class LocalResourcesResolver extends StringExResolver {

        private LocalResourcesResolver() {
        }

        /**
         * Both update methods throw RuntimeException, so templates can only be added on a
         * DynamicResolver.
         */
        public void updateStringId(int templateId, String template) {
            throw new RuntimeException("Local resources can't be updated, this method should not be called");
        }

        public void updateWithMap(Map<Integer, String> formatsMap) {
            throw new RuntimeException("Local resources can't be updated, this method should not be called");
        }

        public String resolveDynamic(int templateId) {
            return resolveLocal(templateId);
        }

        protected String resolveLocal(int templateId) {
            return ResourcesManager.getString("string_ex_format_" + String.valueOf(templateId), true);
        }

    }
}
