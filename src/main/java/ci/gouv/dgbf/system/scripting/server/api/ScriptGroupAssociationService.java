/*
 * Declares the REST resource for script group associations under "associations-groupe-scripts",
 * each operation tied to a fixed OpenAPI operation identifier. Create, update and delete all sit
 * on the resource root and are told apart only by the HTTP method: POST, PUT or DELETE. The three
 * reads are POSTs to sub-paths, so their criteria travel in a JSON body. Nested types define the
 * create and update request bodies, which share one save interface, and the paged response of
 * getMany.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableUpdateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(ScriptGroupAssociationService.PATH) @Tag(name = "Gestion des associations de groupe de scripts")
public interface ScriptGroupAssociationService extends SpecificService {
	
	String PATH = "associations-groupe-scripts";
	
	String CREATE_IDENTIFIER = "CREATION_ASSOCIATION_GROUPE_SCRIPTS";
	String CREATE_PATH = "";
	/**
	 * An empty path means the resource root; a create answers 201 with a CreateResponseDto body.
	 */
	@Path(CREATE_PATH)
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = CREATE_IDENTIFIER)
	@APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
	Response create(ScriptGroupAssociationCreateRequestDto request);
	
	String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_ASSOCIATION_GROUPE_SCRIPTS";
	String GET_MANY_PATH = "obtention/plusieurs";
	/**
	 * Using POST here lets the GetManyRequestDto criteria arrive as a JSON body instead of query
	 * parameters.
	 */
	@Path(GET_MANY_PATH) 
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_MANY_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ScriptGroupAssociationGetManyResponseDto.class)))
	Response getMany(GetManyRequestDto request);
	
	String GET_ONE_IDENTIFIER = "OBTENTION_UN_ASSOCIATION_GROUPE_SCRIPTS";
	String GET_ONE_PATH = "obtention/un";
	/**
	 * getOne and getByIdentifier both answer with a single ScriptGroupAssociationDto; they differ
	 * only in the request type they read.
	 */
	@Path(GET_ONE_PATH)
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_ONE_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ScriptGroupAssociationDto.class)))
	Response getOne(GetOneRequestDto request);
	
	String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_ASSOCIATION_GROUPE_SCRIPTS";
	String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";
	@Path(GET_BY_IDENTIFIER_PATH)
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ScriptGroupAssociationDto.class)))
	Response getByIdentifier(GetByIdentifierRequestDto request);
	
	String UPDATE_IDENTIFIER = "MISE_A_JOUR_ASSOCIATION_GROUPE_SCRIPTS";
	String UPDATE_PATH = "";
	/**
	 * Update may answer as either JSON or plain text, per the Produces list, and its documented
	 * 200 body is an IdentifiableResponseDto.
	 */
	@Path(UPDATE_PATH)
	@PUT @Consumes(MediaType.APPLICATION_JSON) @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
	@Operation(operationId = UPDATE_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response update(ScriptGroupAssociationUpdateRequestDto request);
	
	String DELETE_IDENTIFIER = "SUPPRESSION_ASSOCIATION_GROUPE_SCRIPTS";
	String DELETE_PATH = "";
	/**
	 * Delete also takes a JSON body, a DeleteOneRequestDto, on the same root path as create and
	 * update.
	 */
	@Path(DELETE_PATH)
	@DELETE @Consumes(MediaType.APPLICATION_JSON) @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
	@Operation(operationId = DELETE_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response delete(DeleteOneRequestDto request);
	
	/**
	 * Lets code set or read the min, max and group fields on either a create or an update request
	 * through one type. Its JSON name constants match those of ScriptGroupAssociationDto.
	 */
	public interface ScriptGroupAssociationSaveRequestDto{
		String getMinValue();
		void setMinValue(String minValue);
		String getMaxValue();
		void setMaxValue(String maxValue);
		String getGroupIdentifier();
		void setGroupIdentifier(String groupIdentifier);
		String JSON_MIN_VALUE = "minValue";
		String JSON_MAX_VALUE = "maxValue";
	}
	
	@Getter @Setter
	public static class ScriptGroupAssociationCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto implements ScriptGroupAssociationSaveRequestDto{
		@JsonbProperty private String minValue;
		@JsonbProperty private String maxValue;
		/**
		 * A bare JsonbProperty keeps the field name, so this value arrives as "groupIdentifier",
		 * while ScriptGroupAssociationDto writes the same value as "idGroupeScript".
		 */
		@JsonbProperty private String groupIdentifier;
	}
	
	@Getter @Setter
	public static class ScriptGroupAssociationUpdateRequestDto extends AbstractCodableNamableUpdateRequestJsonDto implements ScriptGroupAssociationSaveRequestDto{
		@JsonbProperty private String minValue;
		@JsonbProperty private String maxValue;
		@JsonbProperty private String groupIdentifier;
	}
	
	/**
	 * Wraps one page of associations; the list field is named datas in Java but "donnees" in JSON.
	 */
	@Getter @Setter
	public static class ScriptGroupAssociationGetManyResponseDto extends AbstractGetByPageResponseDto<ScriptGroupAssociationDto> {       
	
	    @JsonbProperty("donnees")
	    private List<ScriptGroupAssociationDto> datas;
	
	}
}
