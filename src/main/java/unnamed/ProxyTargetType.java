/*
 * Three kinds of proxy target: cookie, URL and SSL.
 */
package unnamed;

public enum ProxyTargetType {
    COOKIE,
    URL,
    SSL
}
