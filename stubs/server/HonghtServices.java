/* Part of the backend stand-in (see ApiServer): the calls of com.renroria.honght's RequestApi that no HHT service code serves. */
package server;

final class HonghtServices {

    private HonghtServices() {
    }

    static void register(ApiServer server) {
    }
}
