// Stand-in for the extension library, written from this project's callers.
package ci.gouv.dgbf.extension.server.service.api;

public interface SpecificService {
}
