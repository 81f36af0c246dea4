/* Part of the backend stand-in (see ApiServer): the service codes that com.renroria.honghuating calls. */
package server;

final class HhtServices {

    private HhtServices() {
    }

    static void register(ApiServer server) {
    }
}
