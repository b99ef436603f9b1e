/*
 * A script group as it is stored and sent as JSON: the base's code, name and audit, plus a minimum
 * and a maximum bound.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @EqualsAndHashCode(callSuper = true)
public class ScriptGroupDto extends AbstractIdentifiableCodableNamableAuditableDto {
	
	/**
	 * The bounds stay strings and are never compared, so any pair is accepted.
	 */
	@JsonbProperty(JSON_MIN_VALUE)
	private String minValue;
	public static final String JSON_MIN_VALUE = "minValue";
	
	@JsonbProperty(JSON_MAX_VALUE)
	private String maxValue;
	public static final String JSON_MAX_VALUE = "maxValue";
	
}
