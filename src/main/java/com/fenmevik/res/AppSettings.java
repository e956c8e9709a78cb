package com.fenmevik.res;

/**
 * 接口环境：0 dev，1 test，2 正式。
 * The system property "news.server" (set by the tests and the start harness) points every
 * environment, and the weather API, at that server instead.
 */
public class AppSettings {
    public static final String SERVER_PROPERTY = "news.server";

    private static final String[] HOSTS = {"http://dev.example/", "http://test.example/", "https://www.example/"};
    public static final String WEATHER_HOST = "https://restapi.amap.com/";

    private static EnvironmentEntity environmentEntity = entityOf(HOSTS.length - 1);

    public static void setEnvironment(int environment) {
        environmentEntity = entityOf(environment);
    }

    static EnvironmentEntity getEnvironmentEntity() {
        return environmentEntity;
    }

    /**
     * An index outside the list stands for the production environment.
     */
    private static EnvironmentEntity entityOf(int environment) {
        String server = System.getProperty(SERVER_PROPERTY);
        String weather = server == null ? WEATHER_HOST : server;
        if (server == null) {
            server = HOSTS[environment >= 0 && environment < HOSTS.length ? environment : HOSTS.length - 1];
        }
        return new EnvironmentEntity(server.endsWith("/") ? server : server + "/", weather.endsWith("/") ? weather : weather + "/");
    }
}
