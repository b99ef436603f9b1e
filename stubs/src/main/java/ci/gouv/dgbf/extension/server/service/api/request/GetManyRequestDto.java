// Stand-in for the extension library, written from this project's callers.
package ci.gouv.dgbf.extension.server.service.api.request;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GetManyRequestDto extends GetOneRequestDto {
	/**
	 * The page: when absent, from the first item, all of them.
	 */
	private Integer firstTupleIndex;
	private Integer numberOfTuples;
}
